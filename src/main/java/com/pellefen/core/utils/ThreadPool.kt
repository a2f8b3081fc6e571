package com.pellefen.core.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One shared background executor for small jobs (log writing).
 */
class ThreadPool private constructor() {
    companion object {
        private val executor: ExecutorService by lazy { Executors.newFixedThreadPool(2) }

        fun init(): ExecutorService = executor
    }
}
