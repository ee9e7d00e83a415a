package xydj.host;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The device's video decoder: a phone lists an H.264 (AVC) decoder among its codecs, a JVM has none, so media3's
 * ExoPlayer (the basic mode's player) would find no decoder for an episode's video. Here the codec list names one, and
 * Robolectric's MediaCodec runs it, handing each sample on as the decoded frame of its time: the player plays by the
 * video's own timing, and the surface shows no picture. Registered in robolectric.properties.
 */
@Implements(MediaCodecList.class)
public class ShadowVideoDecoder extends ShadowMediaCodecList {
    private static final String NAME = "xydj.avc.decoder";
    private static final int BUFFER_SIZE = 256 * 1024;

    @Implementation
    protected static int native_getCodecCount() {
        if (ShadowMediaCodecList.native_getCodecCount() == 0) {
            MediaFormat avc = new MediaFormat();
            avc.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
            CodecProfileLevel baseline = new CodecProfileLevel();
            baseline.profile = CodecProfileLevel.AVCProfileBaseline;
            baseline.level = CodecProfileLevel.AVCLevel31;
            addCodec(MediaCodecInfoBuilder.newBuilder().setName(NAME).setCapabilities(
                    CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setProfileLevels(new CodecProfileLevel[] { baseline })
                            .setColorFormats(new int[] { CodecCapabilities.COLOR_FormatYUV420Flexible }).build()).build());
            // Robolectric's codec by that name: buffers with room for a frame's sample (its default, 512 bytes, holds none).
            ShadowMediaCodec.addDecoder(NAME, new ShadowMediaCodec.CodecConfig(BUFFER_SIZE, BUFFER_SIZE, (in, out) -> out.put(in)));
        }
        return ShadowMediaCodecList.native_getCodecCount();
    }
}
