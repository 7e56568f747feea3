/*
 * Delegates each task to one process-wide cached thread pool that reuses idle threads and adds new
 * ones.
 */
package core

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs work off the UI thread.
 */
class TaskRunner private constructor(executor: Executor) : Executor by executor {
    companion object {
        private val shared = TaskRunner(Executors.newCachedThreadPool())

        fun instance(): TaskRunner = shared
    }
}
