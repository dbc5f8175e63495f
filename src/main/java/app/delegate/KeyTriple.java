/*
 * Value key of three fields: equality and hash both use scope, tag and items, so equal triples
 * hash alike and can serve as map keys. Each field may be null, because Objects.equals and
 * Objects.hash accept null.
 */
package app.delegate;

import java.util.Objects;

import java.util.List;

public final class KeyTriple {
    public String scope;
    public String tag;
    public List items;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyTriple)) {
            return false;
        }
        KeyTriple reg = (KeyTriple) o;
        return Objects.equals(this.scope, reg.scope) && Objects.equals(this.tag, reg.tag) && Objects.equals(this.items, reg.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.scope, this.tag, this.items);
    }
}
