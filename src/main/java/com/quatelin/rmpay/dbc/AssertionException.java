/*
 * Unchecked exception that Dbc.assertion throws when a mid-method condition is false, with an
 * optional message.
 */
package com.quatelin.rmpay.dbc;

public final class AssertionException extends DbcException
{
    private static final long serialVersionUID = 1L;

    public AssertionException()
    {
        super();
    }

    public AssertionException(final String theMessage)
    {
        super(theMessage);
    }
}
