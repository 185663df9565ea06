/*
 * Unchecked exception that Dbc.invariant throws when a state condition is false, with an optional
 * message.
 */
package com.quatelin.rmpay.dbc;

public final class InvariantException extends DbcException
{
    private static final long serialVersionUID = 1L;

    public InvariantException()
    {
        super();
    }

    public InvariantException(final String theMessage)
    {
        super(theMessage);
    }
}
