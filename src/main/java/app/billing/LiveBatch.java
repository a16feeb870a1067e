/*
 * Batch sorter whose camera field holds the given live data, through BatchSorter's MutableLiveData
 * constructor.
 */
package app.billing;

import androidx.lifecycle.MutableLiveData;

import app.batch.BatchSorter;

import q4.i_2;

public final class LiveBatch extends BatchSorter {
    public LiveBatch(MutableLiveData<BatchSorter> liveBatch) {
        super(liveBatch);
        i_2.e(liveBatch, "owningLiveData");
    }
}
