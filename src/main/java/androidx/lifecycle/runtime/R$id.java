/*
 * Holds one compile-time integer resource id for code to reference by field name.
 */
package androidx.lifecycle.runtime;

public final class R$id
{
    public static final int view_tree_lifecycle_owner = 2131296916;
}
