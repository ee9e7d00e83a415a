// Stand-in for the engine interface type that the app passes around.
package com.ss.ttvideoengine;

public interface TTVideoEngineInterface {
}
