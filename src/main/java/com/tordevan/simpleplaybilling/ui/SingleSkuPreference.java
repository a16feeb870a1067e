/*
 * Shows a single purchasable item as a preference. In debug mode it switches to a custom layout
 * with a Ken Burns slideshow of configured images, a price widget, and optionally restyled title,
 * summary and price text. The constructor reads the styled attributes into fields and leaves the
 * preference hidden and disabled. onBindViewHolder pushes those fields and the current price into
 * the bound views and caches the price, progress and ripple views; onDetached clears that cache.
 * styleText tags each TextView with the Sentinel, so each view is styled at most once.
 */
package com.tordevan.simpleplaybilling.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.tordevan.simpleplaybilling.ui.kenburns.MultiKenBurnsView;
import com.solrinia.neonmicrocosmfree.R;

import support.DebugUtils;

import collections.Lists;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A preference for a single SKU that shows a Ken Burns image slideshow and a price widget.
 */
public final class SingleSkuPreference extends Preference {

    /**
     * Fixed at construction from DebugUtils.isDebugMode. When it is false, no attributes are read,
     * the default layout is used, and binding does nothing beyond the base class.
     */
    public final boolean kenBurnsEnabled;
    /**
     * Defaults to -1 when the attribute is absent or kenBurnsEnabled is false.
     */
    public final int titleStyle;
    public boolean showThankYou;
    public final long imageDuration;
    public List<Integer> imageResIds = Lists.EMPTY;
    /**
     * Null means the price is not known yet. Binding then shows the progress view and hides the
     * price text and the ripple.
     */
    public String price;
    public boolean priceShown;

    /**
     * These views are cached from the most recent bind. They are null before the first bind,
     * whenever kenBurnsEnabled is false, and after onDetached.
     */
    public TextView priceView;
    public View priceProgress;
    public View rippleView;

    public SingleSkuPreference(Context context) throws PackageManager.NameNotFoundException {
        this(context, null, 0, 0, 14, null);
    }

    public SingleSkuPreference(Context context, AttributeSet attrs) throws PackageManager.NameNotFoundException {
        this(context, attrs, 0, 0, 12, null);
    }

    public SingleSkuPreference(Context context, AttributeSet attrs, int defStyleAttr) throws PackageManager.NameNotFoundException {
        this(context, attrs, defStyleAttr, 0, 8, null);
    }

    public SingleSkuPreference(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) throws PackageManager.NameNotFoundException {
        super(context, attrs, defStyleAttr, defStyleRes);

        kenBurnsEnabled = DebugUtils.isDebugMode(context);
        showThankYou = true;
        // The defaults live in locals so that each final field is assigned exactly once at the
        // end, whether or not attributes are read.
        int titleStyle = -1;
        long imageDuration = 5000;

        // The preference starts hidden and disabled. setShouldDisableView(false) keeps its views
        // from being put into the disabled state while the preference is disabled.
        setVisible(false);
        setShouldDisableView(false);
        setEnabled(false);
        if (kenBurnsEnabled) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BillingKenBurnsPreference);

            // Indices follow the order of R.styleable.BillingKenBurnsPreference: 0 is duration, 1
            // is images, 2 is title style. A missing images attribute reads as 0.
            int imagesId = a.getResourceId(1, 0);
            titleStyle = a.getInt(2, -1);
            // The duration is read as an int and widened to long; it defaults to 5000 when the
            // attribute is absent.
            imageDuration = a.getInt(0, 5000);
            a.recycle();

            TypedArray skuAttributes = context.obtainStyledAttributes(attrs, R.styleable.SingleSkuPreference);

            // Index 0 of the SingleSkuPreference styleable sets showThankYou, which defaults to
            // true.
            showThankYou = skuAttributes.getBoolean(0, true);
            skuAttributes.recycle();

            // The images attribute names an array resource. Each entry's resource id is collected
            // in array order, and an entry without a resource id adds 0. For example, a three-item
            // array gives a three-id list.
            if (imagesId != 0) {
                TypedArray images = context.getResources().obtainTypedArray(imagesId);

                int index = 0;
                int size = images.length();
                List<Integer> resIds = new ArrayList<>(size);

                while (index < size) {
                    int current = index++;
                    Integer resId = images.getResourceId(current, 0);
                    resIds.add(resId);
                }

                imageResIds = resIds;
                images.recycle();
            }

            // Customize layout only after reading all attributes
            setLayoutResource(R.layout.billing_ken_burns_preference);
            setWidgetLayoutResource(R.layout.billing_preference_price_widget);
        }

        this.titleStyle = titleStyle;
        this.imageDuration = imageDuration;
    }

    // Applies default values for the arguments whose bits are set in mask
    public SingleSkuPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,
                               int mask, DefaultConstructorMarker marker) throws PackageManager.NameNotFoundException {
        this(context, (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? com.tordevan.coveprefs.R.attr.preferenceStyle : defStyleAttr,
                (mask & 8) != 0 ? 0 : defStyleRes);
    }

    /**
     * Tag marking a [TextView] whose styling has already been applied.
     */
    public static final class Sentinel {
        public static final SingleSkuPreference.Sentinel INSTANCE = new SingleSkuPreference.Sentinel();
    }

    /**
     * Applies coordinated text and shadow styling to the provided [TextView], once per view.
     *
     * @param invert whether to invert the gray level and use a white shadow instead of a black one.
     */
    public final void styleText(TextView view, boolean invert) {
        Object tag = view.getTag();
        // The tag check makes styling idempotent across rebinds. Without it, a second call would
        // read the alpha of the now-opaque color (255) and turn the text white, or black when
        // inverted.
        if (tag == null ? Sentinel.INSTANCE == null : tag.equals(Sentinel.INSTANCE)) {
            return;
        }

        view.setTag(Sentinel.INSTANCE);

        // The gray level comes from the text color's alpha, not its RGB channels. For example,
        // alpha 222 gives rgb(222,222,222), or 33 when inverted, and the result is fully opaque.
        int alpha = Color.alpha(view.getCurrentTextColor());
        if (invert) {
            alpha = 255 - alpha;
        }
        int color = Color.rgb(alpha, alpha, alpha);
        view.setTextColor(color);
        // The shadow has a 2-pixel radius and no offset. It is white when inverted and black
        // otherwise, as the doc comment describes.
        view.setShadowLayer(2.0F, 0.0F, 0.0F, invert ? -1 : -16777216);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The views looked up below exist only in the custom layout, so binding stops after the
        // base class when it was not set.
        if (!kenBurnsEnabled) {
            return;
        }

        MultiKenBurnsView kenBurnsView = null;
        final View kenBurnsCandidate = holder.findViewById(R.id.billingMultiKenBurnsView);
        if (kenBurnsCandidate instanceof MultiKenBurnsView) {
            kenBurnsView = (MultiKenBurnsView) kenBurnsCandidate;
        }

        if (kenBurnsView != null) {
            // The slideshow receives the image list and duration on every bind.
            kenBurnsView.setImageResIds(this.imageResIds);
            kenBurnsView.setImageDuration(this.imageDuration);
        }

        View priceProgress = holder.findViewById(R.id.billing_priceProgress);
        if (priceProgress != null) {
            priceProgress.setVisibility(this.price == null ? View.VISIBLE : View.GONE);
        }
        // Each looked-up view is stored in its field even when null, so a layout lacking that view
        // clears any earlier reference.
        this.priceProgress = priceProgress;

        TextView priceText = null;
        final View priceCandidate = holder.findViewById(R.id.billing_priceView);
        if (priceCandidate instanceof TextView) {
            priceText = (TextView) priceCandidate;
        }

        if (priceText != null) {
            priceText.setVisibility(this.price != null ? View.VISIBLE : View.GONE);
            String currentPrice = this.price;
            // A null price leaves the old text in place; the view is hidden in that case anyway.
            if (currentPrice != null) {
                priceText.setText(currentPrice);
            }
        }
        this.priceView = priceText;

        View ripple = holder.findViewById(R.id.billing_preferenceRipple);
        if (ripple != null) {
            ripple.setVisibility(this.price != null ? View.VISIBLE : View.GONE);
        }
        this.rippleView = ripple;

        // Any nonzero style, including the unset default of -1, restyles the texts; only 1 inverts
        // the gray.
        if (titleStyle != 0) {
            boolean invert = titleStyle == 1;

            TextView titleView = null;
            final View titleCandidate = holder.findViewById(android.R.id.title);
            if (titleCandidate instanceof TextView) {
                titleView = (TextView) titleCandidate;
            }
            if (titleView != null) {
                styleText(titleView, invert);
            }

            TextView summaryView = null;
            final View summaryCandidate = holder.findViewById(android.R.id.summary);
            if (summaryCandidate instanceof TextView) {
                summaryView = (TextView) summaryCandidate;
            }
            if (summaryView != null) {
                styleText(summaryView, invert);
            }

            // The cached price view is styled too, so the title, summary and price share the same
            // gray and shadow.
            TextView currentPriceView = this.priceView;
            if (currentPriceView != null) {
                styleText(currentPriceView, invert);
            }
        }
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        // The cached views are dropped so the detached preference holds no references to views
        // from its last bind.
        priceView = null;
        priceProgress = null;
        rippleView = null;
    }

}
