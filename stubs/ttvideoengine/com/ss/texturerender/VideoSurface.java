// Stand-in for the engine's render surface type.
package com.ss.texturerender;

public class VideoSurface {
}
