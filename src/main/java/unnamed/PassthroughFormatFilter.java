/*
 * Decides whether an audio format passes the owning TrackSelector's channel-count rule, reading
 * the selector's parameters, flags and surround state while holding selector.lock. Formats with
 * two or fewer channels pass at once, as does any format when constrainAudioChannelCount is off or
 * ignoreChannelLimit is set. Only multichannel formats go through the MIME and platform-level
 * checks.
 */
package unnamed;

public final class PassthroughFormatFilter implements FormatPredicate {
    public final TrackSelector owner;

    public PassthroughFormatFilter(TrackSelector owner) {
        this.owner = owner;
    }

    @Override
    public final boolean supportsFormat(Object format) {
        TrackSelector selector = this.owner;
        MediaFormat mediaFormat = (MediaFormat) format;
        boolean supported;
        synchronized (selector.lock) {
            boolean constrainChannels = selector.parameters.constrainAudioChannelCount;
            supported = false;
            check: {
                // Example: with the constraint on and the limit not ignored, a 6-channel format
                // enters here, while a 2-channel one goes to the else branch and passes.
                if (constrainChannels && !selector.ignoreChannelLimit && mediaFormat.channelCount > 2) {
                    String mimeType = mediaFormat.mimeType;
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/ac3":
                            case "audio/eac3":
                            case "audio/eac3-joc":
                            case "audio/ac4": {
                                // Below SDK 32 these four MIME types pass however many channels
                                // they carry, e.g. 6-channel audio/ac3 on SDK 31; any other
                                // multichannel type on SDK 31 stays false, because the block below
                                // needs 32.
                                if (Platform.sdkVersion < 32) {
                                    supported = true;
                                    break check;
                                }
                                // From SDK 32 these types also pass if surroundSupport is null or
                                // reports unsupported; otherwise the switch is left and the device
                                // checks below decide.
                                SurroundSupport surround = selector.surroundSupport;
                                if (surround == null || !surround.supported) {
                                    supported = true;
                                    break check;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // From API level 32 multichannel audio is accepted only when the device can play it
                    if (Platform.sdkVersion >= 32) {
                        SurroundSupport surround = selector.surroundSupport;
                        if (surround != null && surround.supported && surround.isAvailable()
                                && selector.surroundSupport.isEnabled()
                                && selector.surroundSupport.canPlay(selector.playbackAttributes, mediaFormat)) {
                            supported = true;
                        }
                    }
                } else {
                    supported = true;
                }
            }
        }
        return supported;
    }
}
