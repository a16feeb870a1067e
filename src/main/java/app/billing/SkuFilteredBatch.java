/*
 * Batch sorter that keeps the given live data as its camera field through BatchSorter's
 * MutableLiveData constructor.
 */
package app.billing;

import androidx.lifecycle.MutableLiveData;

import app.batch.BatchSorter;

import java.util.Set;

import q4.i_2;

public final class SkuFilteredBatch extends BatchSorter {
    public SkuFilteredBatch(MutableLiveData<BatchSorter> liveBatch, Set<? extends SkuItem> skus) {
        super(liveBatch);
        i_2.e(liveBatch, "owningLiveData");
    }
}
