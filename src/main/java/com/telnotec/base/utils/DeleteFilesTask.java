package com.telnotec.base.utils;

import java.io.File;

/**
 * A task that contains a collection of files to delete.
 * 
 */
final class DeleteFilesTask implements Runnable {

	File[] files;

	@Override
	public void run() {
		for (File file : files) {
			// Each delete is attempted regardless of earlier failures; the results are ignored.
			file.delete();
		}
	}
}
