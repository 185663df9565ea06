/*
 * Static contract checks that throw an unchecked DbcException subtype when the given boolean is
 * false and return silently otherwise. Each of the four check kinds has a bare form and a form
 * with a message, and they differ only in the exception type thrown.
 */
package com.quatelin.rmpay.dbc;

public final class Dbc
{
	/**
	 * Private because every member is static, so no instance is needed.
	 */
	private Dbc()
	{
		super();
	}

	public static void require(final boolean expression) {
		if (!expression) {
			throw new PreconditionException();
		}
	}

	/**
	 * Java evaluates the message argument before the call, so any string concatenation runs even
	 * when the check passes.
	 */
	public static void require(final String message, final boolean expression)
	{
		if (!expression)
		{
			throw new PreconditionException(message);
		}
	}
	
	public static void ensure(final boolean expression)
	{
		if (!expression)
		{
			throw new PostconditionException();
		}
	}
	
	public static void ensure(final String message, final boolean expression)
	{
		if (!expression)
		{
			throw new PostconditionException(message);
		}
	}

	public static void invariant(final boolean condition)
	{
		if(!condition)
		{
			throw new InvariantException();
		}
	}
	
	public static void invariant(final String message, final boolean condition)
	{
		if (!condition)
		{
			throw new InvariantException(message);
		}
	}
	
	public static void assertion(final boolean condition)
	{
		if(!condition)
		{
			throw new AssertionException();
		}
	}
	
	public static void assertion(final String message, final boolean condition)
	{
		if (!condition)
		{
			throw new AssertionException(message);
		}
	}
}
