/*
 * Makes a blocking deque behave as a stack for executors: offer pushes onto the head and remove
 * takes from the head.
 */
package com.ixlefen.opensdk.common.network.config;

import java.util.concurrent.LinkedBlockingDeque;

public class LIFOLinkedBlockingDeque<T> extends LinkedBlockingDeque<T> {

	public static final long serialVersionUID = -4114786347960826192L;

	@Override
	public boolean offer(T e) {
		return super.offerFirst(e);
	}

	@Override
	public T remove() {
		return super.removeFirst();
	}
}
