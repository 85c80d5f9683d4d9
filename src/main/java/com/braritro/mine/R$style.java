/*
 * Holds the style resource ids that this module's views refer to.
 */
package com.braritro.mine;

public final class R$style {
	public static final int TabLayoutUnSelectTextStyle = 2132083172;
	public static final int item_mine_setting = 2132083944;

	private R$style() {
	}
}
