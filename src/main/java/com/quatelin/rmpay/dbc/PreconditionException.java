/*
 * Unchecked exception that Dbc.require throws when an entry or argument condition is false, with
 * an optional message.
 */
package com.quatelin.rmpay.dbc;

public final class PreconditionException extends DbcException
{
    private static final long serialVersionUID = 1L;

    public PreconditionException()
    {
        super();
    }

    public PreconditionException(final String theMessage)
    {
        super(theMessage);
    }
}
