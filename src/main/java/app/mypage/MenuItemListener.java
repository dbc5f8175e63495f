/*
 * Declares no members, so MenuClickListener casts the held listener to MyPageFragment to call
 * navigate.
 */
package app.mypage;

public interface MenuItemListener {
}
