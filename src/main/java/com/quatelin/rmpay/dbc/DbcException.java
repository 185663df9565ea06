/*
 * Shared unchecked base of the four contract-failure exceptions, so a caller can catch all of them
 * together.
 */
package com.quatelin.rmpay.dbc;

public class DbcException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public DbcException()
	{
		super();
	}

	public DbcException(final String message)
	{
		super(message);
	}
}
