/*
 * Android activity whose behavior is entirely inherited from Capacitor's BridgeActivity, with no
 * overrides.
 */
package fi.taldavel;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
