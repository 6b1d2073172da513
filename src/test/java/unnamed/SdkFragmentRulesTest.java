/*
 * Checks rules of classes in this package by building their objects by hand, setting fields
 * directly and asserting on fields afterward. The classes covered are custom-entry parsing,
 * registry duplicates, key equality, multichannel audio filtering by API level, guide constraints,
 * TaskRunner cases and tracker start-up. Platform.sdkVersion is a shared static, so its value from
 * before each test is put back afterward.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the SDK fragments hold, run on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SdkFragmentRulesTest {

  /**
   * JUnit builds a new test instance for each test, so this captures the value before that test's
   * body changes it.
   */
  private final int sdkVersion = Platform.sdkVersion;

  @After
  public void restoreSdkVersion() {
    Platform.sdkVersion = sdkVersion;
  }

  @Test
  public void featureConfigKeepsOnlyBooleanCustomEntriesAndTheOthersAsRaw() {
    // Only custom:name:value entries with exactly three parts and a lowercase true or false are
    // kept, and the later custom:a:false overrides a. TRUE, a fourth part and a missing value are
    // each dropped. Entries that do not start with custom: go to rawEntries.
    FeatureConfig config = new FeatureConfig(null, 1, new HashSet<>(), true, 0, null,
        new ArrayList<>(Arrays.asList("custom:a:true", "custom:b:false", "custom:c:TRUE",
            "custom:d:x:true", "custom:e", "custom:a:false", "other")), false);

    Map<String, Boolean> expected = new HashMap<>();
    expected.put("a", false);
    expected.put("b", false);
    assertEquals(expected, config.customValues);
    assertEquals(Arrays.asList("other"), config.rawEntries);
  }

  @Test
  public void parserRegisteredTwiceMustBeEqual() throws GeneralSecurityException {
    MutableRegistry registry = new MutableRegistry();
    ObjectIdentifier id = new ObjectIdentifier();
    // ParamsParserEntry has no equals of its own, so parser(id) gives a new object that counts as
    // non-equal even though its fields are the same.
    ParamsParserEntry parser = parser(id);

    registry.registerParser(parser);
    registry.registerParser(parser);

    GeneralSecurityException e =
        assertThrows(GeneralSecurityException.class, () -> registry.registerParser(parser(id)));
    assertTrue(e.getMessage().startsWith("Attempt to register non-equal parser"));
    // The failed registration leaves the registry holding the original parser.
    assertSame(parser, registry.parsers.values().iterator().next());
  }

  @Test
  public void classIdentifierKeysAreEqualOnBothClassAndIdentifier() {
    ObjectIdentifier id = new ObjectIdentifier();
    ClassIdentifierKey key = new ClassIdentifierKey(String.class, id);

    assertEquals(key, new ClassIdentifierKey(String.class, id));
    assertEquals(key.hashCode(), new ClassIdentifierKey(String.class, id).hashCode());
    assertNotEquals(key, new ClassIdentifierKey(Integer.class, id));
    // A new ObjectIdentifier differs from id because that class compares by identity. A null
    // identifier equals only another null one.
    assertNotEquals(key, new ClassIdentifierKey(String.class, new ObjectIdentifier()));
    assertFalse(key.equals(null));
    assertEquals(new ClassIdentifierKey(String.class, null), new ClassIdentifierKey(String.class, null));
    assertNotEquals(new ClassIdentifierKey(String.class, null), key);
  }

  @Test
  public void formatsWithinTheChannelLimitPassAndOtherMultichannelFormatsFailBelowApi32() {
    // Below API 32, a multichannel format passes only if it is in the AC-3 family. So 6-channel
    // AAC (audio/mp4a-latm) fails while stereo AAC passes.
    Platform.sdkVersion = 31;
    TrackSelector selector = selector(null);

    assertTrue(supports(selector, "audio/mp4a-latm", 2));
    assertFalse(supports(selector, "audio/mp4a-latm", 6));
  }

  @Test
  public void multichannelAc3FamilyPassesBelowApi32OrWithoutSurroundSupport() {
    Platform.sdkVersion = 31;
    // Below API 32, the AC-3 family passes even when surround is capped at 2 channels. From 32,
    // AC-4 still passes with no surround object at all.
    assertTrue(supports(selector(surround(true, 2)), "audio/eac3", 6));

    Platform.sdkVersion = 32;
    assertTrue(supports(selector(null), "audio/ac4", 6));
  }

  @Test
  public void fromApi32MultichannelPassesOnlyWhenSurroundCanPlayIt() {
    Platform.sdkVersion = 32;

    // From API 32, 6 channels need surround that allows at least that many. A limit of 8 passes
    // and 2 fails, and with a limit of 8 AAC passes too.
    assertTrue(supports(selector(surround(true, 8)), "audio/eac3", 6));
    assertFalse(supports(selector(surround(true, 2)), "audio/ac3", 6));
    assertTrue(supports(selector(surround(true, 8)), "audio/mp4a-latm", 6));
  }

  @Test
  public void guideTakesItsBeginMarginFromTheStartAndItsEndMarginInward() {
    WidgetHolder parent = new WidgetHolder();
    GuideWidget horizontal = guide(parent, 1);
    horizontal.relativeBegin = 10;
    ConstraintAlignmentState begin = new ConstraintAlignmentState(horizontal);
    // addToConstraints links the guide's start to its parent's start with margin 10. It also
    // registers the guide as a dependency, so it resolves when the parent does.
    begin.addToConstraints();

    assertEquals(10, begin.start.margin);
    assertSame(parent.horizontalRun.start, begin.start.targets.get(0));
    assertTrue(parent.horizontalRun.start.dependencies.contains(begin.start));

    GuideWidget vertical = guide(parent, 0);
    vertical.relativeEnd = 20;
    ConstraintAlignmentState end = new ConstraintAlignmentState(vertical);
    end.addToConstraints();

    // Orientation 0 uses verticalRun, and 1 uses horizontalRun. An end margin counts inward from
    // the parent's end, so 20 becomes -20.
    assertEquals(-20, end.start.margin);
    assertSame(parent.verticalRun.end, end.start.targets.get(0));
    assertTrue(parent.verticalRun.end.dependencies.contains(end.start));
  }

  @Test
  public void guidePositionRoundsItsPercentOfTheAnchorToNearest() {
    WidgetHolder parent = new WidgetHolder();
    GuideWidget guide = guide(parent, 1);
    guide.relativePercent = 0.5f;
    ConstraintAlignmentState state = new ConstraintAlignmentState(guide);
    state.addToConstraints();
    // With the parent's end at 99 and a percent of 0.5, the guide lands at round(49.5) = 50.
    // readyToSolve is set directly so that applyToLayout resolves the node.
    parent.horizontalRun.end.value = 99;
    state.start.readyToSolve = true;

    state.applyToLayout(new LayoutPass());
    // updateDimension copies the resolved position into guide.x.
    state.updateDimension();

    assertTrue(state.start.resolved);
    assertEquals(50, guide.x);
  }

  @Test
  public void busyWorkerIsLeftToTheRunThatHoldsIt() {
    GuardedWorker worker = new GuardedWorker();
    // When running is already true, TaskRunner case 0 leaves the worker alone and does not clear
    // the flag.
    worker.running = true;

    new TaskRunner(0, worker).run();

    assertTrue(worker.running);
  }

  @Test
  public void placeholderIsCreatedAndAddedOnce() {
    FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
    PlaceholderHost host = new PlaceholderHost(container);

    new TaskRunner(4, host).run();
    // A second case 4 run on the same host adds no second view. The one placeholder fills the
    // width and has height 0.
    new TaskRunner(4, host).run();

    assertEquals(1, container.getChildCount());
    assertSame(host.placeholderView, container.getChildAt(0));
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, host.placeholderView.getLayoutParams().width);
    assertEquals(0, host.placeholderView.getLayoutParams().height);
  }

  @Test
  public void trackerWaitsForAContextThatLeadsToTheApplication() {
    ActivityTrackerHolder holder = new ActivityTrackerHolder();
    // The application context here is null, so init must leave the holder uninitialized and let a
    // later init succeed.
    Context noApplication = new ContextWrapper(null) {
      @Override
      public Context getApplicationContext() {
        return null;
      }
    };

    holder.init(noApplication);

    assertFalse(holder.initialized);
    assertNull(holder.tracker);

    Application application = RuntimeEnvironment.getApplication();
    holder.init(application);

    assertTrue(holder.initialized);
    assertTrue(holder.tracker.registered);
    assertSame(application, holder.tracker.application);
  }

  private static ParamsParserEntry parser(ObjectIdentifier id) {
    ParamsParserEntry parser = new ParamsParserEntry();
    parser.serializationClass = String.class;
    parser.typeUrl = id;
    return parser;
  }

  private static TrackSelector selector(SurroundSupport surround) {
    TrackSelector selector = new TrackSelector();
    // Turns on the channel-count constraint, which the multichannel rules depend on.
    selector.parameters.constrainAudioChannelCount = true;
    selector.surroundSupport = surround;
    return selector;
  }

  private static SurroundSupport surround(boolean available, int maxChannels) {
    SurroundSupport surround = new SurroundSupport();
    // Surround is always supported and enabled here. Only availability and the channel limit
    // differ between tests.
    surround.supported = true;
    surround.available = available;
    surround.enabled = true;
    surround.maxChannels = maxChannels;
    return surround;
  }

  private static boolean supports(TrackSelector selector, String mimeType, int channels) {
    MediaFormat format = new MediaFormat();
    format.mimeType = mimeType;
    format.channelCount = channels;
    return new PassthroughFormatFilter(selector).supportsFormat(format);
  }

  private static GuideWidget guide(WidgetHolder parent, int orientation) {
    GuideWidget guide = new GuideWidget();
    guide.parent = parent;
    guide.orientation = orientation;
    return guide;
  }
}
