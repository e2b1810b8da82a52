/*
 * The tab title type that TabAdapterBase creates; every TabTitleView is an IPagerTitleView.
 */
package navigator

interface TabTitleView : IPagerTitleView
