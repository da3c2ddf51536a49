package com.tormeno.donut.pops.maker.interfaces;

/**
 * Work handed to AsyncTaskLoader: workToDo runs in the background, onComplete on the UI thread
 * once it is done.
 */
public interface IAsyncCallback {

	void workToDo();

	/**
	 * Runs only after every callback's workToDo in the same task has finished.
	 */
	void onComplete();
}
