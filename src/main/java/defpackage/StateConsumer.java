/*
 * Provides a consumer that holds an owner, a view and a store; accept casts its argument to
 * StateSnapshot and throws ClassCastException for any other type.
 */
package defpackage;

public final class StateConsumer implements ObjectConsumer {
	public final StateOwner owner;
	public final StateView view;
	public final StateStore store;

	public StateConsumer(StateOwner owner, StateView view, StateStore store) {
		this.owner = owner;
		this.view = view;
		this.store = store;
	}

	@Override
	public final void accept(Object value) {
		StateSnapshot snapshot = (StateSnapshot) value;
	}
}
