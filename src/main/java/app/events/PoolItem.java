/*
 * Carries one event's tag, code, position and data, matching EventListener.onEvent's parameters,
 * and can be pooled.
 */
package app.events;

public final class PoolItem implements Poolable {
	public String tag;
	public int code;
	public int position;
	public Object data;

	public final void setTag(String tag) {
		this.tag = tag;
	}

	public final void setCode(int code) {
		this.code = code;
	}

	public final void setPosition(int position) {
		this.position = position;
	}

	public final void setData(Object data) {
		this.data = data;
	}

	public final String getTag() {
		return tag;
	}

	public final int getCode() {
		return code;
	}

	public final int getPosition() {
		return position;
	}

	public final Object getData() {
		return data;
	}

	@Override
	public void reset() {
		tag = null;
		code = 0;
		position = 0;
		data = null;
	}
}
