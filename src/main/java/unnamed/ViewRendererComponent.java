/*
 * The same fields serve two roles. As a component builder, this gathers the app, render target,
 * clock, request and settings modules and builds a RendererComponentImpl. As a view event
 * listener, it starts a load and completes a future. Each constructor fills the fields with the
 * types only one role expects, so an instance suits only the role its constructor set up.
 */
package unnamed;

import android.view.View;

public final class ViewRendererComponent implements ComponentBuilder, ViewEventListener {

  public final Object owner;
  public Object component;
  public Object request;
  public Object settings;
  public Object target;

  @Override
  public final void onViewEvent(View view) {
    ResultFuture future = (ResultFuture) this.owner;
    AdLoader loader = ((RenderRequestHolder) component).loader;
    AdRequestInfo requestInfo = (AdRequestInfo) this.request;
    AdResponseInfo responseInfo = (AdResponseInfo) this.settings;
    ActionSlot slot = (ActionSlot) this.target;
    LoadCallback callback = new LoadCallback();
    // Starts the load with the request and response info and a null third value. It then stores a
    // cancel action in the slot while locking the slot, and finally sets the future to the
    // operation's result.
    LoadOperation operation = loader.pipeline.start(new LoadParams(requestInfo, responseInfo, null), callback);
    CancelAction action = new CancelAction(3, operation, 0);
    synchronized (slot) {
      slot.pending = action;
    }
    future.set(operation.result());
  }

  public ViewRendererComponent(AppModule owner) {
    this.owner = owner;
  }

  public ViewRendererComponent(
      RenderRequestHolder holder,
      ResultFuture future,
      AdRequestInfo requestInfo,
      AdResponseInfo responseInfo,
      ActionSlot slot) {
    component = holder;
    owner = future;
    request = requestInfo;
    settings = responseInfo;
    target = slot;
  }

  @Override
  public final ComponentBuilder withRequest(RequestModule request) {
    this.request = request;
    return this;
  }

  @Override
  public final void reset() {}

  @Override
  public final Object build() {
    // Target and component are checked first; the AppModule constructor leaves both null, and only
    // request and settings have setters here.
    Guards.checkSet((RenderTarget) target, RenderTarget.class);
    Guards.checkSet((ClockHelper) component, ClockHelper.class);
    return new RendererComponentImpl(
        (AppModule) owner,
        new AdModule(),
        new EventModule(),
        new ListenerModule(),
        new MainThreadHelper(),
        (RenderTarget) target,
        (ClockHelper) component,
        (RequestModule) request,
        (SettingsModule) settings);
  }

  @Override
  public final ComponentBuilder withSettings(SettingsModule settings) {
    this.settings = settings;
    return this;
  }

  @Override
  public final void release() {}

}
