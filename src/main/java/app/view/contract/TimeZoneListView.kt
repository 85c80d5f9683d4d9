/*
 * Empty contract type; it only inherits whatever IView declares.
 */
package app.view.contract

import com.teltator.installer.core.base.IView

interface TimeZoneListView : IView {

}
