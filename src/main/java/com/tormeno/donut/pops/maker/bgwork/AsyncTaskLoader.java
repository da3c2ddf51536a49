package com.tormeno.donut.pops.maker.bgwork;

import android.os.AsyncTask;

import com.tormeno.donut.pops.maker.interfaces.IAsyncCallback;

/**
 * Runs each callback's workToDo() in the background, then its onComplete() on the UI thread.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> {

	private IAsyncCallback[] callbacks;

	@Override
	protected Boolean doInBackground(IAsyncCallback... params) {
		// Kept for onPostExecute, which receives only the result.
		callbacks = params;
		for (IAsyncCallback callback : params) {
			callback.workToDo();
		}
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// Runs only after every workToDo has returned, and in the same order.
		for (IAsyncCallback callback : callbacks) {
			callback.onComplete();
		}
	}
}
