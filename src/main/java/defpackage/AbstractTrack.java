/*
 * Empty abstract base class whose only member is a public no-argument constructor.
 */
package defpackage;

public abstract class AbstractTrack
{
	public AbstractTrack()
	{
	}
}
