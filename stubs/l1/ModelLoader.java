// Stand-in for the libGDX G3dModelLoader with its UBJsonReader: reads a .g3db (the g3dj JSON written
// as UBJSON) into the app's model data (app.model) and builds the s1.d model from its meshes, parts
// and nodes. Nothing draws materials, textures or animations, so they are not read.
package l1;

import app.model.BufferData;
import app.model.MeshData;
import app.model.RenderPass;
import app.model.SceneData;
import app.model.TreeNode;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Matrix4;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.badlogic.gdx.math.Vector3;

public final class ModelLoader {
    private static final List<String> PRIMITIVES = Arrays.asList("POINTS", "LINES", "LINE_LOOP", "LINE_STRIP",
            "TRIANGLES", "TRIANGLE_STRIP");

    public static s1.d load(FileHandle file) {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(file.read()))) {
            return build(read((Map<?, ?>) parse(in, in.readUnsignedByte())));
        } catch (IOException e) {
            throw new k2.GdxRuntimeException("Couldn't load " + file.path() + ": " + e);
        }
    }

    /**
     * The file's id and version entries are never read; libGDX's G3dModelLoader requires version
     * and rejects model versions it does not support.
     */
    static SceneData read(Map<?, ?> json) {
        SceneData scene = new SceneData();
        for (Object mesh : list(json.get("meshes"))) scene.meshes.add(mesh((Map<?, ?>) mesh));
        for (Object node : list(json.get("nodes"))) scene.nodes.add(node((Map<?, ?>) node));
        return scene;
    }

    private static MeshData mesh(Map<?, ?> json) {
        MeshData mesh = new MeshData();
        List<?> attributes = list(json.get("attributes"));
        mesh.textures = new q1.n_2[attributes.size()];
        for (int n = 0; n < attributes.size(); n++) mesh.textures[n] = attribute((String) attributes.get(n));
        List<?> vertices = list(json.get("vertices"));
        mesh.weights = new float[vertices.size()];
        for (int n = 0; n < vertices.size(); n++) mesh.weights[n] = ((Number) vertices.get(n)).floatValue();
        List<?> parts = list(json.get("parts"));
        mesh.buffers = new BufferData[parts.size()];
        for (int n = 0; n < parts.size(); n++) {
            Map<?, ?> part = (Map<?, ?>) parts.get(n);
            BufferData buffer = mesh.buffers[n] = new BufferData();
            buffer.name = (String) part.get("id");
            buffer.count = PRIMITIVES.indexOf((String) part.get("type"));
            if (buffer.count < 0) throw new k2.GdxRuntimeException("Unknown primitive type: " + part.get("type"));
            List<?> indices = list(part.get("indices"));
            buffer.data = new short[indices.size()];
            for (int k = 0; k < indices.size(); k++) buffer.data[k] = ((Number) indices.get(k)).shortValue();
        }
        return mesh;
    }

    private static q1.n_2 attribute(String name) {
        switch (name) {
            case "POSITION": return new q1.n_2(1, 3, "a_position", 0);
            case "NORMAL": return new q1.n_2(8, 3, "a_normal", 0);
            case "COLOR": return new q1.n_2(2, 4, "a_color", 0);
            case "COLORPACKED": return new q1.n_2(4, 4, "a_color", 0);
            default:
                // TANGENT, BINORMAL and BLENDWEIGHT attributes throw here, where libGDX's
                // G3dModelLoader reads them as vertex attributes.
                if (!name.startsWith("TEXCOORD")) throw new k2.GdxRuntimeException("Unknown vertex attribute: " + name);
                int unit = Integer.parseInt(name.substring("TEXCOORD".length()));
                return new q1.n_2(16, 2, "a_texCoord" + unit, unit);
        }
    }

    private static TreeNode node(Map<?, ?> json) {
        TreeNode node = new TreeNode();
        float[] translation = floats(json.get("translation"));
        float[] rotation = floats(json.get("rotation"));
        float[] scale = floats(json.get("scale"));
        if (translation != null) node.transform = new Vector3(translation[0], translation[1], translation[2]);
        if (scale != null) node.pivot = new Vector3(scale[0], scale[1], scale[2]);
        if (rotation != null) {
            node.material = new f2.g_2();
            node.material.c = rotation[0];
            node.material.d_3 = rotation[1];
            node.material.e = rotation[2];
            node.material.f = rotation[3];
        }
        List<?> parts = list(json.get("parts"));
        node.channels = new RenderPass[parts.size()];
        for (int n = 0; n < parts.size(); n++) {
            Map<?, ?> part = (Map<?, ?>) parts.get(n);
            RenderPass pass = node.channels[n] = new RenderPass();
            pass.name = (String) part.get("meshpartid");
        }
        List<?> children = list(json.get("children"));
        node.children = new TreeNode[children.size()];
        for (int n = 0; n < children.size(); n++) node.children[n] = node((Map<?, ?>) children.get(n));
        return node;
    }

    /** Meshes with all their parts' indices; every node part with the node's global transform. */
    static s1.d build(SceneData scene) {
        s1.d model = new s1.d();
        HashMap<String, w1.b_2> parts = new HashMap<>();
        for (MeshData data : scene.meshes) {
            int indices = 0;
            for (BufferData buffer : data.buffers) indices += buffer.data.length;
            q1.f_2 mesh = new q1.f_2(true, data.weights.length / q1.f_2.vertexSize(data.textures), indices, data.textures);
            mesh.setVertices(data.weights);
            short[] all = new short[indices];
            int offset = 0;
            for (BufferData buffer : data.buffers) {
                w1.b_2 part = new w1.b_2();
                part.b = buffer.count;
                part.c = offset;
                part.d = buffer.data.length;
                part.e = mesh;
                System.arraycopy(buffer.data, 0, all, offset, buffer.data.length);
                offset += buffer.data.length;
                // A part id that repeats one already seen replaces the earlier entry, so only the
                // last is found by node parts; G3dModelLoader rejects the repeat with an error.
                parts.put(buffer.name, part);
            }
            mesh.setIndices(all);
            model.meshes.add(mesh);
        }
        for (TreeNode node : scene.nodes) addNode(model, parts, node, new Matrix4());
        return model;
    }

    private static void addNode(s1.d model, Map<String, w1.b_2> parts, TreeNode node, Matrix4 parent) {
        Matrix4 local = new Matrix4();
        if (node.material != null) local.h(node.material);
        if (node.pivot != null) {
            for (int row = 0; row < 3; row++) {
                local.c[row] *= node.pivot.x;
                local.c[4 + row] *= node.pivot.y;
                local.c[8 + row] *= node.pivot.z;
            }
        }
        if (node.transform != null) {
            local.c[12] = node.transform.x;
            local.c[13] = node.transform.y;
            local.c[14] = node.transform.z;
        }
        Matrix4 global = new Matrix4().g(parent);
        Matrix4.f(global.c, local.c);
        for (RenderPass pass : node.channels) {
            s1.g_2 nodePart = new s1.g_2();
            nodePart.a.g(global);
            // An unknown or missing meshpartid leaves b null here without error; libGDX's Model
            // rejects such a node as invalid when it builds its nodes.
            nodePart.b = parts.get(pass.name);
            model.nodeParts.add(nodePart);
        }
        for (TreeNode child : node.children) addNode(model, parts, child, global);
    }

    private static List<?> list(Object value) {
        return value == null ? Collections.emptyList() : (List<?>) value;
    }

    private static float[] floats(Object value) {
        if (value == null) return null;
        List<?> list = (List<?>) value;
        float[] result = new float[list.size()];
        for (int n = 0; n < result.length; n++) result[n] = ((Number) list.get(n)).floatValue();
        return result;
    }

    // UBJSON as libGDX reads it: object keys may come without their 'S' marker; containers may be
    // typed ('$') and counted ('#').
    static Object parse(DataInputStream in, int type) throws IOException {
        switch (type) {
            case '{': return object(in);
            case '[': return array(in);
            case 'Z': return null;
            case 'T': return Boolean.TRUE;
            case 'F': return Boolean.FALSE;
            case 'i': return (int) in.readByte();
            case 'U': return in.readUnsignedByte();
            case 'I': return (int) in.readShort();
            case 'l': return in.readInt();
            case 'L': return in.readLong();
            case 'd': return in.readFloat();
            case 'D': return in.readDouble();
            case 'C': return String.valueOf((char) in.readUnsignedByte());
            case 'S': return string(in, in.readUnsignedByte());
            default: throw new k2.GdxRuntimeException("Unrecognized data type: " + type);
        }
    }

    private static String string(DataInputStream in, int lengthType) throws IOException {
        byte[] bytes = new byte[((Number) parse(in, lengthType)).intValue()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static long count(DataInputStream in) throws IOException {
        return ((Number) parse(in, in.readUnsignedByte())).longValue();
    }

    private static List<Object> array(DataInputStream in) throws IOException {
        List<Object> list = new ArrayList<>();
        int type = in.readUnsignedByte();
        if (type == '$') {
            int valueType = in.readUnsignedByte();
            in.readUnsignedByte(); // '#'
            for (long n = count(in); n > 0; n--) list.add(parse(in, valueType));
        } else if (type == '#') {
            for (long n = count(in); n > 0; n--) list.add(parse(in, in.readUnsignedByte()));
        } else {
            for (; type != ']'; type = in.readUnsignedByte()) list.add(parse(in, type));
        }
        return list;
    }

    private static Map<String, Object> object(DataInputStream in) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int type = in.readUnsignedByte(); type != '}'; type = in.readUnsignedByte()) {
            String key = string(in, type == 'S' ? in.readUnsignedByte() : type);
            map.put(key, parse(in, in.readUnsignedByte()));
        }
        return map;
    }
}
