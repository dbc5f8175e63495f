// The variant 1 constructor of app/binding/ListItemBinding.java, whose included bindings (CardItemBinding, ContentRowBinding, ActionBarBinding) stand in no file yet.
package app.binding;

class ListItemBindingVariant1 {
    public ListItemBinding(
        ConstraintLayout layout,
        ConstraintLayout header,
        MaterialCardView panel,
        ConstraintLayout frame,
        ImageView accent,
        CardItemBinding container,
        CardItemBinding badge,
        CardItemBinding detail,
        ImageView icon,
        ContentRowBinding separator,
        ActionBarBinding action,
        TextView caption,
        AppCompatImageButton extra,
        TextView label
    ) {
        this.variant = 1;
        this.layout = layout;
        this.header = header;
        this.panel = panel;
        this.frame = frame;
        this.accent = accent;
        this.container = container;
        this.badge = badge;
        this.detail = detail;
        this.icon = icon;
        this.separator = separator;
        this.action = action;
        this.caption = caption;
        this.extra = extra;
        this.label = label;
    }
}
