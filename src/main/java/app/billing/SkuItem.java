package app.billing;

public interface SkuItem {

	/**
	 * @return The SKU string.
	 */
	String getId();

	void release();
}
