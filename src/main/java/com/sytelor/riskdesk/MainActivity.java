/*
 * Android entry activity; all behavior comes unchanged from Capacitor's BridgeActivity.
 */
package com.sytelor.riskdesk;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
