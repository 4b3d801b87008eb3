/*
 * Restart callback for a composable call: each invocation casts the composer and repeats
 * TextUtils2.render with the values captured at construction.
 */
package unnamed;

public final class ArgumentedHandler implements in0 {
	public final IconImage source;
	public final String key;
	public final Modifier2 holder;
	public final long timeout;
	public final int mode;
	public final int retries;

	public ArgumentedHandler(IconImage source, String key, Modifier2 holder, long timeout, int mode, int retries) {
		this.source = source;
		this.key = key;
		this.holder = holder;
		this.timeout = timeout;
		this.mode = mode;
		this.retries = retries;
	}

	@Override
	public final Object h(Object composerObject, Object changed) {
		lp0 composer = (lp0)composerObject;
		// Bit 0 is forced on in mode before c40.e0 transforms it; the changed argument is not
		// read.
		int updatedFlags = c40.e0(mode | 0x1);
		TextUtils2.render(source, key, holder, timeout, composer, updatedFlags, retries);
		return UnitObject.INSTANCE;
	}
}
