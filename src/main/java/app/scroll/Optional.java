/*
 * Wraps a possibly null value, created through Companion.of for a given value or Companion.empty
 * for none. Equality, hash and string form depend only on data, so two empty instances are equal
 * and both hash to 0. hasData and present both record whether data is non-null.
 */
package app.scroll;

public final class Optional<T> {
    
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
        
        public final <T> Optional<T> of(T t) {
            return new Optional<>(t, null);
        }
        
        public final <T> Optional<T> empty() {
            return new Optional<>(null, null);
        }
    }
    
    public final T getData() {
        return this.data;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Optional)) {
            return false;
        }
        Optional optional = (Optional) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, optional.data);
    }
    
    @Override
    public final int hashCode() {
        T t = this.data;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("Optional(data=").append(this.data).append(")").toString();
    }
    
    public final T data;
    public final boolean hasData;
    public final boolean present;
    
    public static final Companion Companion = new Companion(null);
    
    /**
     * The marker argument is not read; of(null) yields an instance equal to empty(), and present
     * mirrors hasData.
     */
    public Optional(Object obj, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.data = (T) obj;
        this.hasData = this.data != null;
        this.present = this.hasData;
    }
}
