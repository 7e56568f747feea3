/*
 * Reports the progress of each download item as a long, and signals when everything has finished.
 */
package app.ui;

import download.DownloadItem;

public interface ProgressListener {
    void onFinished();

    void onProgress(DownloadItem item, long progress);
}
