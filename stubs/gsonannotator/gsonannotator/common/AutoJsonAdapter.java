// Stand-in for the gson-annotator runtime (not served): marks a class whose Gson adapter is the generated <Class>_AutoJsonAdapter.
package gsonannotator.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoJsonAdapter {
}
