/*
 * Declares the mod's Forge config: a per-dice experience amount, an experience multiplier, and ten
 * numbered source/result string pairs under an item drop replacement section. Every value is
 * defined on one shared builder inside the static initializer, and SPEC is built only after the
 * last define, so all fields and SPEC are ready as soon as the class loads. A ConfigValue gives
 * loaded values only after Forge has registered and loaded SPEC.
 */
package dalderex.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class BiotocubeJobsConfigsConfiguration {
    /**
     * Shared by every define below; push and pop on it decide which section each key lands in.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * Defaults to 1500.0 and sits in the "Job Dice Experience" section.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> JOBDICEEXP;
    /**
     * Defaults to 1.0; define is called without a range, so any double is accepted, including 0
     * and negative values.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> JOBEXPMULTIPLICATOR;

    /**
     * SOURCE1 through SOURCE10 pair with RESULT1 through RESULT10 by number; only pair 1 has
     * non-empty defaults, mekanism:raw_tin mapped to thermal:raw_tin.
     */
    public static final ForgeConfigSpec.ConfigValue<String> SOURCE1;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT1;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE2;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT2;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE3;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT3;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE4;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT4;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE5;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT5;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE6;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT6;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE7;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT7;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE8;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT8;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE9;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT9;

    public static final ForgeConfigSpec.ConfigValue<String> SOURCE10;
    public static final ForgeConfigSpec.ConfigValue<String> RESULT10;

    static{
        // Each push is matched by a pop before the next push, so the three sections stay siblings
        // rather than nesting inside one another.
        BUILDER.push("Job Dice Experience");
        JOBDICEEXP = BUILDER.comment( "The amount of experience gained with one Job Dice." ).define("jobdiceexp", 1500.0D );
        BUILDER.pop();

        BUILDER.push("Job Experience Multiplicator");
        JOBEXPMULTIPLICATOR = BUILDER.comment( "Multiplictor for the amount of exp gained for each job. Should be more than 0.1, 0 totally lock the exp. (base value is 1)" ).define("jobexpmultiplicator", 1.0D );
        BUILDER.pop();

        BUILDER.push("Item Drops Replacement");
        SOURCE1 = BUILDER.define("source1", "mekanism:raw_tin");
        RESULT1 = BUILDER.define("result1", "thermal:raw_tin");
        SOURCE2 = BUILDER.define("source2", "");
        RESULT2 = BUILDER.define("result2", "");
        SOURCE3 = BUILDER.define("source3", "");
        RESULT3 = BUILDER.define("result3", "");
        SOURCE4 = BUILDER.define("source4", "");
        RESULT4 = BUILDER.define("result4", "");
        SOURCE5 = BUILDER.define("source5", "");
        RESULT5 = BUILDER.define("result5", "");
        SOURCE6 = BUILDER.define("source6", "");
        RESULT6 = BUILDER.define("result6", "");
        SOURCE7 = BUILDER.define("source7", "");
        RESULT7 = BUILDER.define("result7", "");
        SOURCE8 = BUILDER.define("source8", "");
        RESULT8 = BUILDER.define("result8", "");
        SOURCE9 = BUILDER.define("source9", "");
        RESULT9 = BUILDER.define("result9", "");
        SOURCE10 = BUILDER.define("source10", "");
        RESULT10 = BUILDER.define("result10", "");
        BUILDER.pop();


        // Must stay after every define; a key defined after build would not belong to SPEC.
        SPEC = BUILDER.build();
    }
}
