package app.store;

import app.billing.SkuItem;

/**
 * The app's in-app products.
 */
public enum AppSku implements SkuItem {
    PREMIUM_UNLOCK("premium_unlock");

    private final String id;

    AppSku(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void release() {
        // A one-time product holds nothing to let go of.
    }
}
