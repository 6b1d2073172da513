// Stand-in for the ads SDK's video view (minified name) that TaskRunner and DispatchRunnable notify.
package com.google.android.gms.internal.ads;

import unnamed.VideoListener;

public class zzcim implements VideoListener {
  public void c(String event) {}

  public void f() {}
}
