// Stand-in for the ads SDK's video player (minified name) whose listener TaskRunner notifies.
package com.google.android.gms.internal.ads;

import unnamed.VideoListener;

public class zzcjq {
  public VideoListener w;
}
