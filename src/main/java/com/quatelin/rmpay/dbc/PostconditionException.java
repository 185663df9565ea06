/*
 * Unchecked exception that Dbc.ensure throws when a result condition is false, with an optional
 * message.
 */
package com.quatelin.rmpay.dbc;

public final class PostconditionException extends DbcException
{
    private static final long serialVersionUID = 1L;

    public PostconditionException()
    {
        super();
    }

    public PostconditionException(final String theMessage)
    {
        super(theMessage);
    }
}
