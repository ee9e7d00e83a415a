// Stand-in for the engine's fetched video info.
package com.ss.ttvideoengine.model;

public class VideoModel {
}
