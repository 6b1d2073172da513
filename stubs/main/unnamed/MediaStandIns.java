// Stand-ins for the media track selector that the PassthroughFormatFilter fragment reads.
package unnamed;

import android.os.Build;

interface FormatPredicate {
  boolean supportsFormat(Object format);
}

final class MediaFormat {
  int channelCount;
  String mimeType;
}

final class Platform {
  static int sdkVersion = Build.VERSION.SDK_INT;
}

final class SelectorParameters {
  boolean constrainAudioChannelCount;
}

// What the device reports about surround playback; it plays up to maxChannels channels.
final class SurroundSupport {
  boolean supported;
  boolean available;
  boolean enabled;
  int maxChannels;

  boolean isAvailable() {
    return available;
  }

  boolean isEnabled() {
    return enabled;
  }

  /**
   * Attributes are ignored here; the real check asks the platform spatializer about both
   * attributes and format.
   */
  boolean canPlay(Object attributes, MediaFormat format) {
    return format.channelCount <= maxChannels;
  }
}

final class TrackSelector {
  final Object lock = new Object();
  final SelectorParameters parameters = new SelectorParameters();
  boolean ignoreChannelLimit;
  SurroundSupport surroundSupport;
  Object playbackAttributes;
}
