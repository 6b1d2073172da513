/*
 * Copies the content_url_opted_out request parameter into the opt-out settings.
 */
package unnamed;

import java.util.HashMap;

public final class ContentUrlOptOutHandler implements ParameterHandler {
  public final OptOutSettings settings;

  public ContentUrlOptOutHandler(OptOutStore settings) {
    this.settings = settings;
  }

  @Override
  public final void handle(HashMap parameters) {
    // A missing key, or any value other than "true" in any case, sets false, because
    // Boolean.parseBoolean returns false for null and other text.
    this.settings.setContentUrlOptedOut(Boolean.parseBoolean((String) parameters.get("content_url_opted_out")));
  }
}
