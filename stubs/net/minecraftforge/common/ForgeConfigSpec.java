// Stand-in for Forge's ForgeConfigSpec: the values of one config file, by path, in definition order.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final Map<String, Supplier<?>> values;

    private ForgeConfigSpec(Map<String, Supplier<?>> values) {
        this.values = values;
    }

    public Map<String, Supplier<?>> getValues() {
        return values;
    }

    public static class Builder {
        private final Map<String, Supplier<?>> values = new LinkedHashMap<>();

        public Builder define(String path, Supplier<?> value) {
            values.put(path, value);
            return this;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new LinkedHashMap<>(values));
        }
    }
}
