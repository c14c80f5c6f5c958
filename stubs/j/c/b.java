// Stands in for Dagger's dagger.internal.Factory under its R8-shortened name, as the project's
// hand-written view-model factories implement it with an untyped get(): a real Factory (and so a
// javax.inject.Provider) of Object.
package j.c;

public interface b extends dagger.internal.Factory<Object> {
}
