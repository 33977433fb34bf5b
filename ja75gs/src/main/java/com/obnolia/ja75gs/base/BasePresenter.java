/*
 * Contract for presenters: a start and a stop call, with no parameters or results.
 */
package com.obnolia.ja75gs.base;

public interface BasePresenter {
	void start();
	void stop();
}
