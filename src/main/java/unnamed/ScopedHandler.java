/*
 * Restart callback for a composable call: each invocation casts the composer and repeats
 * CloseHelper.render with the values captured at construction.
 */
package unnamed;

public final class ScopedHandler implements in0 {
	public final int count;
	public final ViewConfig config;
	public final ViewState state;
	public final long id;
	public final Modifier2 context;
	public final Action handler;
	public final boolean enabled;
	public final ComposeCallback options;
	public final int flags;

	public ScopedHandler(Modifier2 context, ViewState state, long id, ViewConfig config, Action handler, boolean enabled, ComposeCallback options, int flags, int count) {
		this.context = context;
		this.state = state;
		this.id = id;
		this.config = config;
		this.handler = handler;
		this.enabled = enabled;
		this.options = options;
		this.flags = flags;
		this.count = count;
	}

	@Override
	public final Object h(Object composerObject, Object changed) {
		lp0 composer = (lp0)composerObject;
		// Bit 0 is forced on in flags before c40.e0 transforms it; the changed argument is not
		// read.
		int updatedFlags = c40.e0(flags | 0x1);
		CloseHelper.render(context, state, id, config, handler, enabled, options, composer, updatedFlags, count);
		return UnitObject.INSTANCE;
	}
}
