/*
 * Declares the backdrop's assets and starts loading them: eight .png assets of class q1.j_2, one
 * artery.g3db asset of class s1.d and eight ShaderProgram assets. For each one the constructor
 * builds a k1.a_2 from a path, an asset class and a settings or defines object, passes it to
 * assetLoader.D, wraps loader and descriptor in a d5.b_2, adds that to c and keeps it in a final
 * field. After assetLoader.s() it reads the five cell shaders through ref objects and adds a
 * message to ErrorLog.messages for each whose b flag is false. The getters cast a ref's value back
 * to the class its asset was declared with.
 */
package app.settings;

import java.util.List;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class BackdropScreen extends d5.a_2 implements k2.d {

    /**
     * Used only for cell.png; backgroundSettings below sets h, k, j and i to the same values and
     * also sets l and m.
     */
    public final l1.o_2.b_2 cellSettings;

    public final l1.o_2.b_2 backgroundSettings;

    public final l1.j_2.a_2 emptyShaderDefines;
    public final l1.j_2.a_2 aberrationShaderDefines;

    /**
     * Each d5.b_2 field is assigned once in the constructor, right after it is added to c, so it
     * is set whenever a constructed screen exists.
     */
    public final d5.b_2 cellTexture;

    public final d5.b_2 arteryHeightMapTexture;

    public final d5.b_2 backgroundNormalTexture;

    public final d5.b_2 backgroundBlurryTexture;

    public final d5.b_2 backgroundClassicTexture;
    public final d5.b_2 filmNoiseTexture;
    public final d5.b_2 filmBorderTexture;
    public final d5.b_2 scanlinesTexture;

    public final d5.b_2 arteryModel;

    public final d5.b_2 backgroundNormalShader;
    public final d5.b_2 simpleBackgroundShader;

    public final d5.b_2 filmGrainShader;

    public final d5.b_2 cellDofShader;
    public final d5.b_2 cellDofAberrationShader;

    public final d5.b_2 cellBlurOnlyShader;
    public final d5.b_2 cellBlurOnlyAberrationShader;

    public final d5.b_2 cellNoDofShader;

    /**
     * Each screen gets its own new k1.c, which goes both to the superclass and to every
     * assetLoader.D call below.
     */
    public BackdropScreen() {
        this(new k1.c());
    }

    private BackdropScreen(k1.c assetLoader) {
        super(assetLoader);

        cellSettings = new l1.o_2.b_2();
        cellSettings.h = 7;
        cellSettings.k = 2;
        cellSettings.j = 5;
        cellSettings.i = true;

        backgroundSettings = new l1.o_2.b_2();
        backgroundSettings.h = 7;
        backgroundSettings.k = 2;
        backgroundSettings.j = 5;
        backgroundSettings.l = 3;
        backgroundSettings.m = 3;
        backgroundSettings.i = true;

        // Unlike cellSettings and backgroundSettings these four are locals; arteryMapSettings is
        // given to two assets and blurrySettings to two more.
        l1.o_2.b_2 filmBorderSettings = new l1.o_2.b_2();
        filmBorderSettings.h = 1;
        filmBorderSettings.k = 2;
        filmBorderSettings.j = 2;

        // Same values as filmBorderSettings, plus l and m set to 3.
        l1.o_2.b_2 arteryMapSettings = new l1.o_2.b_2();
        arteryMapSettings.h = 1;
        arteryMapSettings.k = 2;
        arteryMapSettings.j = 2;
        arteryMapSettings.l = 3;
        arteryMapSettings.m = 3;

        l1.o_2.b_2 filmNoiseSettings = new l1.o_2.b_2();
        filmNoiseSettings.h = 1;
        filmNoiseSettings.k = 1;
        filmNoiseSettings.j = 1;
        filmNoiseSettings.l = 3;
        filmNoiseSettings.m = 3;

        // Matches backgroundSettings except that h is 1 instead of 7.
        l1.o_2.b_2 blurrySettings = new l1.o_2.b_2();
        blurrySettings.h = 1;
        blurrySettings.k = 2;
        blurrySettings.j = 5;
        blurrySettings.l = 3;
        blurrySettings.m = 3;
        blurrySettings.i = true;

        emptyShaderDefines = new l1.j_2.a_2();
        emptyShaderDefines.h = "";
        emptyShaderDefines.i = "";

        // The same define line goes into both h and i, and this object is passed only with the two
        // .frag shader paths; the six other shaders get emptyShaderDefines.
        aberrationShaderDefines = new l1.j_2.a_2();
        aberrationShaderDefines.h = "#define ABERRATION\n";
        aberrationShaderDefines.i = "#define ABERRATION\n";

        String cellPath = "cell.png";
        // The class given here, q1.j_2, is what particleTexture casts cellTexture's value to, so
        // the two must change together.
        k1.a_2 asset = new k1.a_2<>("" + cellPath, q1.j_2.class, cellSettings);
        assetLoader.D(asset);
        d5.b_2 ref = new d5.b_2<>(assetLoader, asset);
        c.add(ref);
        cellTexture = ref;

        String arteryHeightMapPath = "arteryHeightMap.png";
        k1.a_2 asset2 = new k1.a_2<>("" + arteryHeightMapPath, q1.j_2.class, arteryMapSettings);
        assetLoader.D(asset2);
        d5.b_2 ref2 = new d5.b_2<>(assetLoader, asset2);
        c.add(ref2);
        arteryHeightMapTexture = ref2;

        String backgroundNormalPath = "background_normal_albedo.png";
        k1.a_2 asset3 = new k1.a_2<>("" + backgroundNormalPath, q1.j_2.class, backgroundSettings);
        assetLoader.D(asset3);
        d5.b_2 ref3 = new d5.b_2<>(assetLoader, asset3);
        c.add(ref3);
        backgroundNormalTexture = ref3;

        String backgroundBlurryPath = "background_blurry.png";
        k1.a_2 asset4 = new k1.a_2<>("" + backgroundBlurryPath, q1.j_2.class, blurrySettings);
        assetLoader.D(asset4);
        d5.b_2 ref4 = new d5.b_2<>(assetLoader, asset4);
        c.add(ref4);
        backgroundBlurryTexture = ref4;

        String backgroundClassicPath = "background_classic.png";
        // Reuses blurrySettings, the same object given to background_blurry.png.
        k1.a_2 asset5 = new k1.a_2<>("" + backgroundClassicPath, q1.j_2.class, blurrySettings);
        assetLoader.D(asset5);
        d5.b_2 ref5 = new d5.b_2<>(assetLoader, asset5);
        c.add(ref5);
        backgroundClassicTexture = ref5;

        String filmNoisePath = "filmNoise.png";
        k1.a_2 asset6 = new k1.a_2<>("" + filmNoisePath, q1.j_2.class, filmNoiseSettings);
        assetLoader.D(asset6);
        d5.b_2 ref6 = new d5.b_2<>(assetLoader, asset6);
        c.add(ref6);
        filmNoiseTexture = ref6;

        String filmBorderPath = "filmBorder.png";
        k1.a_2 asset7 = new k1.a_2<>("" + filmBorderPath, q1.j_2.class, filmBorderSettings);
        assetLoader.D(asset7);
        d5.b_2 ref7 = new d5.b_2<>(assetLoader, asset7);
        c.add(ref7);
        filmBorderTexture = ref7;

        String scanlinesPath = "scanlines.png";
        // Reuses arteryMapSettings rather than a settings object of its own.
        k1.a_2 asset8 = new k1.a_2<>("" + scanlinesPath, q1.j_2.class, arteryMapSettings);
        assetLoader.D(asset8);
        d5.b_2 ref8 = new d5.b_2<>(assetLoader, asset8);
        c.add(ref8);
        scanlinesTexture = ref8;

        String arteryModelPath = "artery.g3db";
        // The one asset described with null instead of a settings object.
        k1.a_2 asset9 = new k1.a_2<>("" + arteryModelPath, s1.d.class, null);
        assetLoader.D(asset9);
        d5.b_2 ref9 = new d5.b_2<>(assetLoader, asset9);
        c.add(ref9);
        arteryModel = ref9;

        String backgroundNormalShaderPath = "backgroundNormalmapped.vert";
        k1.a_2 asset10 = new k1.a_2<>("" + backgroundNormalShaderPath, ShaderProgram.class, emptyShaderDefines);
        assetLoader.D(asset10);
        d5.b_2 ref10 = new d5.b_2<>(assetLoader, asset10);
        c.add(ref10);
        backgroundNormalShader = ref10;

        String simpleBackgroundShaderPath = "backgroundSimple.vert";
        k1.a_2 asset11 = new k1.a_2<>("" + simpleBackgroundShaderPath, ShaderProgram.class, emptyShaderDefines);
        assetLoader.D(asset11);
        d5.b_2 ref11 = new d5.b_2<>(assetLoader, asset11);
        c.add(ref11);
        simpleBackgroundShader = ref11;

        String filmGrainShaderPath = "filmGrain.vert";
        k1.a_2 asset12 = new k1.a_2<>("" + filmGrainShaderPath, ShaderProgram.class, emptyShaderDefines);
        assetLoader.D(asset12);
        d5.b_2 ref12 = new d5.b_2<>(assetLoader, asset12);
        c.add(ref12);
        filmGrainShader = ref12;

        String cellDofShaderPath = "cell_dof.vert";
        k1.a_2 asset13 = new k1.a_2<>("" + cellDofShaderPath, ShaderProgram.class, emptyShaderDefines);
        assetLoader.D(asset13);
        d5.b_2 ref13 = new d5.b_2<>(assetLoader, asset13);
        c.add(ref13);
        cellDofShader = ref13;

        String cellDofAberrationShaderPath = "cell_dof.frag";
        // CellDofAberrationProgramRef reads this field during the compile check below.
        k1.a_2 asset14 = new k1.a_2<>("" + cellDofAberrationShaderPath, ShaderProgram.class, aberrationShaderDefines);
        assetLoader.D(asset14);
        d5.b_2 ref14 = new d5.b_2<>(assetLoader, asset14);
        c.add(ref14);
        cellDofAberrationShader = ref14;

        String cellBlurOnlyShaderPath = "cell_blurOnly.vert";
        k1.a_2 asset15 = new k1.a_2<>("" + cellBlurOnlyShaderPath, ShaderProgram.class, emptyShaderDefines);
        assetLoader.D(asset15);
        d5.b_2 ref15 = new d5.b_2<>(assetLoader, asset15);
        c.add(ref15);
        cellBlurOnlyShader = ref15;

        String cellBlurOnlyAberrationShaderPath = "cell_blurOnly.frag";
        k1.a_2 asset16 = new k1.a_2<>("" + cellBlurOnlyAberrationShaderPath, ShaderProgram.class, aberrationShaderDefines);
        assetLoader.D(asset16);
        d5.b_2 ref16 = new d5.b_2<>(assetLoader, asset16);
        c.add(ref16);
        cellBlurOnlyAberrationShader = ref16;

        String cellNoDofShaderPath = "cell_noDof.vert";
        k1.a_2 asset17 = new k1.a_2<>("" + cellNoDofShaderPath, ShaderProgram.class, emptyShaderDefines);
        assetLoader.D(asset17);
        d5.b_2 ref17 = new d5.b_2<>(assetLoader, asset17);
        c.add(ref17);
        cellNoDofShader = ref17;

        // These two calls come only after all seventeen descriptors have gone to assetLoader.D,
        // and the check below reads the programs only after assetLoader.s() has returned.
        assetLoader.i.c = 1;
        assetLoader.s();

        // Only the five cell shaders are checked; the background, simple background and film grain
        // programs are not inspected here.
        for (u4.e_2 shaderProperty : (List<u4.e_2>) b3.a_2.c(new u4.e_2[]{
                new CellDofProgramRef(this),
                new CellDofAberrationProgramRef(this),
                new CellBlurOnlyProgramRef(this),
                new CellBlurOnlyAberrationProgramRef(this),
                new CellNoDofProgramRef(this)
        })) {
            // A ref whose asset is not a ShaderProgram throws ClassCastException here.
            ShaderProgram shaderProgram = (ShaderProgram) shaderProperty.f();
            // A failing program is reported rather than thrown, so construction still completes;
            // the message joins shaderProperty.a(), shaderProgram.z() and the n and o texts under
            // fixed headings.
            if (!shaderProgram.b) {
                StringBuilder sb = new StringBuilder();
                sb.append("Shader ");
                sb.append(shaderProperty.a());
                sb.append(" failed to compile. Log:\n");
                sb.append(shaderProgram.z());
                sb.append("\nVertex program:\n");
                sb.append(shaderProgram.n);
                sb.append("\nFragment program:\n");
                sb.append(shaderProgram.o);
                sb.append("\n\n");
                // One message per failing program, added in the order the refs are listed in the
                // array.
                ErrorLog.messages.add(sb.toString());
            }
        }

        // ShaderProgram.s is static, so this assignment applies to the class as a whole, not just
        // to the programs loaded here.
        ShaderProgram.s = false;
    }

    @Override
    public final void a() {
        a.a();
    }

    public final ShaderProgram getBackgroundShaderProgram() {
        // The cast matches the ShaderProgram type the asset was declared with, and likewise for the
        // other shader getters.
        Object program = backgroundNormalShader.a();
        return (ShaderProgram) program;
    }

    public final ShaderProgram getCellNoDofShaderProgram() {
        Object program = cellNoDofShader.a();
        return (ShaderProgram) program;
    }

    /**
     * Reads cellTexture, the cell.png asset declared with q1.j_2.class and cellSettings, so the
     * cast matches that declaration.
     */
    public final q1.j_2 particleTexture() {
        Object texture = cellTexture.a();
        return (q1.j_2) texture;
    }

    public final ShaderProgram getSimpleBackgroundShaderProgram() {
        Object program = simpleBackgroundShader.a();
        return (ShaderProgram) program;
    }

}
