/*
 * Builds the thread pools used to run network tasks. One is a fixed-size pool whose waiting tasks
 * are taken in FIFO or LIFO order; the others are unbounded cached pools for distributing work.
 * All of them get their threads from DefaultThreadFactory, which names each thread from a prefix,
 * a pool number and a per-factory thread number, and sets its priority.
 */
package com.ixlefen.opensdk.common.network.config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultTaskConfigFactory {

	/**
	 * Creates default implementation of task executor
	 */
	public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
		boolean lifo = tasksProcessingType == QueueProcessingType.LIFO;
		// With LIFO, the deque's offer pushes new tasks onto the head, so the most recently
		// submitted waiting task runs next.
		BlockingQueue<Runnable> taskQueue = lifo ? new LIFOLinkedBlockingDeque<Runnable>() : new LinkedBlockingQueue<Runnable>();
		ThreadFactory threadFactory = createThreadFactory(threadPriority, "uil-pool-");
		// Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
		// beyond threadPoolSize. The zero keep-alive therefore never retires threads.
		return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue, threadFactory);
	}

	/**
	 * Creates default implementation of task distributor
	 */
	public static Executor createReaderTaskDistributor() {
		return Executors.newCachedThreadPool(createThreadFactory(Thread.NORM_PRIORITY, "uil-pool-r-"));
	}

	public static Executor createTaskDistributor() {
		return Executors.newCachedThreadPool(createThreadFactory(Thread.NORM_PRIORITY, "uil-pool-d-"));
	}

	/**
	 * Creates {@linkplain ThreadFactory thread factory} for worker threads in {@linkplain #createExecutor(int, int, QueueProcessingType)
	 * executor}
	 *
	 * @param threadPriority Initial thread priority
	 * @param threadNamePrefix Prefix for worker thread names
	 */
	public static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
		return new DefaultThreadFactory(threadPriority, threadNamePrefix);
	}

	public static class DefaultThreadFactory implements ThreadFactory {

		/**
		 * This counter is static and shared by every factory, so each new factory takes the next
		 * pool number for its thread names.
		 */
		public static final AtomicInteger poolNumber = new AtomicInteger(1);
		public final ThreadGroup group;
		public final AtomicInteger threadNumber = new AtomicInteger(1);
		public final String namePrefix;
		public final int threadPriority;

		public DefaultThreadFactory(int threadPriority, String threadNamePrefix) {
			this.threadPriority = threadPriority;
			SecurityManager s = System.getSecurityManager();
			group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
			// For example, if this is the first factory created, the prefix "uil-pool-" becomes
			// "uil-pool-1-thread-", and its threads are named "uil-pool-1-thread-1",
			// "uil-pool-1-thread-2" and so on.
			namePrefix = new StringBuilder().append(threadNamePrefix).append(poolNumber.getAndIncrement()).append("-thread-").toString();
		}

		@Override
		public Thread newThread(Runnable r) {
			// A stack size of 0 leaves the stack size to the VM.
			Thread t = new Thread(group, r, new StringBuilder().append(namePrefix).append(threadNumber.getAndIncrement()).toString(), 0);
			// A new thread inherits daemon status from its creator, so this forces worker threads
			// to be user threads.
			if (t.isDaemon()) t.setDaemon(false);
			t.setPriority(threadPriority);
			return t;
		}
	}
}
