package apk

// 下载任务结构
data class DownloadTask(val source: String, val fileName: String)
