/*
 * Empty abstract base class that declares nothing but a public no-argument constructor.
 */
package defpackage;

public abstract class BaseInfo
{
	public BaseInfo()
	{
	}
}
