package com.tordevan.simpleplaybilling.ui.kenburns;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.flaviofaria.kenburnsview.Transition;

import i4.h_2;

import java.util.ArrayList;
import java.util.List;

import q4.Intrinsics;

/**
 * A view that stacks a list of [KenBurnsView] and fades between them, giving it support for
 * displaying multiple images with the Ken Burns effect.
 */
public final class MultiKenBurnsView extends ViewAnimator {

    /**
     * List of @DrawableRes to animate across.
     */
    public List<Integer> imageResIds = h_2.c;

    /**
     * Time (in milliseconds) for each transition from one image to another.
     */
    public long imageDuration;

    /**
     * Shared by every child view. Its b callback calls showNext, so the stack advances only when a
     * child view reports back through it.
     */
    public final KenBurnsView.TransitionListener transitionListener;

    /**
     * One generator instance is shared by all child views, so setImageDuration reaches images that
     * already exist as well as later ones.
     */
    public final RandomTransitionGenerator transitionGenerator;

    public MultiKenBurnsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.e(context, "context");

        transitionGenerator = new RandomTransitionGenerator();
        // Defaults to five seconds per image.
        imageDuration = 5000L;

        transitionListener = new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(final Transition transition) {
            }

            @Override
            public void onTransitionEnd(final Transition transition) {
                MultiKenBurnsView.this.showNext();
            }
        };

        // Platform fades are only a fallback. In or out animations already set by the super
        // constructor from layout attributes are kept.
        if(getInAnimation() == null) {
            setInAnimation(context, android.R.anim.fade_in);
        }

        if(getOutAnimation() == null) {
            setOutAnimation(context, android.R.anim.fade_out);
        }
    }



    /**
     * Time (in milliseconds) of the Ken Burns transition and duration for each image.
     */
    public final long getImageDuration() {
        return imageDuration;
    }

    /**
     * Time (in milliseconds) of the Ken Burns transition and duration for each image.
     */
    public final void setImageDuration(long value) {
        // The generator needs the value too, because the child views read timing from the shared
        // generator and not from this field.
        imageDuration = value;
        transitionGenerator.setTransitionDuration(value);
    }

    /**
     * List of @DrawableRes to animate across.
     */
    public final List<Integer> getImageResIds() {
        return imageResIds;
    }

    public final void setImageResIds(final List<Integer> value) {
        Intrinsics.e(value, "value");
        if(Intrinsics.a(imageResIds, value)) {
            return;
        }

        imageResIds = value;
        // Every change rebuilds all children from scratch. An empty list leaves the animator with
        // no views.
        removeAllViews();
        ArrayList<KenBurnsView> views = new ArrayList<>(i4.c.e(value));

        for (Integer o : value) {
            int imageResId = o;
            KenBurnsView imageView = new KenBurnsView(this.getContext());
            imageView.setImageResource(imageResId);
            imageView.setTransitionGenerator(transitionGenerator);

            // A single image gets no listener. showNext is then never called, so the lone image is
            // not faded out and back in.
            if(imageResIds.size() > 1) {
                imageView.setTransitionListener(transitionListener);
            }

            // -1 by -1 is MATCH_PARENT, so every image fills the animator and the images stack on
            // top of each other.
            this.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            views.add(imageView);
        }
    }
}
