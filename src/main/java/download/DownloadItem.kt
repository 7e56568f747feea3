package download

/** A file being downloaded. */
interface DownloadItem
