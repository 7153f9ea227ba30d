// Stand-in for Architectury's @ExpectPlatform: per-platform body.
package dev.architectury.injectables.annotations;

import java.lang.annotation.*;

@Target(ElementType.METHOD)
public @interface ExpectPlatform { @Target(ElementType.METHOD) @interface Transformed {} }
