"""Swaps the type ids 0x01 and 0x04 of the app package in a resources apk.

Debian's aapt always gives attr the type id 0x01, while the committed R.java files hold attr at
0x04 (and anim at 0x01). This rewrites resources.arsc (type chunks, type-name order, references,
bag keys and parents) and every compiled XML (resource map and typed values) so that the apk's
ids match the committed ones.

Usage: swap_attr_anim.py <in.apk> <out.apk>
"""
import struct
import sys
import zipfile

REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute and their dynamic forms


def swap_id(res_id):
    if res_id >> 24 != 0x7F:
        return res_id
    kind = (res_id >> 16) & 0xFF
    if kind == 0x01:
        return (res_id & 0xFF00FFFF) | 0x040000
    if kind == 0x04:
        return (res_id & 0xFF00FFFF) | 0x010000
    return res_id


def swap_u32(buf, pos):
    struct.pack_into('<I', buf, pos, swap_id(struct.unpack_from('<I', buf, pos)[0]))


def swap_value(buf, pos):
    """Res_value at pos: size(u16) res0(u8) dataType(u8) data(u32)."""
    if buf[pos + 3] in REFERENCE_TYPES:
        swap_u32(buf, pos + 4)


def swap_type_chunk(buf, pos):
    header_size, = struct.unpack_from('<H', buf, pos + 2)
    entry_count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(entry_count):
        offset, = struct.unpack_from('<I', buf, pos + header_size + 4 * i)
        if offset == 0xFFFFFFFF:
            continue
        entry = pos + entries_start + offset
        size, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 0x0001:  # a bag: parent, count, then (name, value) pairs
            swap_u32(buf, entry + 8)
            count, = struct.unpack_from('<I', buf, entry + 12)
            item = entry + size
            for _ in range(count):
                swap_u32(buf, item)
                swap_value(buf, item + 4)
                item += 12
        else:
            swap_value(buf, entry + size)


def swap_package(buf, pos, end):
    header_size, = struct.unpack_from('<H', buf, pos + 2)
    type_strings, = struct.unpack_from('<I', buf, pos + 268)
    pool = pos + type_strings
    pool_header, = struct.unpack_from('<H', buf, pool + 2)
    first, fourth = pool + pool_header, pool + pool_header + 12
    buf[first:first + 4], buf[fourth:fourth + 4] = buf[fourth:fourth + 4], buf[first:first + 4]
    chunk = pos + header_size
    while chunk < end:
        kind, _, size = struct.unpack_from('<HHI', buf, chunk)
        if kind in (0x0201, 0x0202):  # type, type spec: the id byte follows the header
            buf[chunk + 8] = {1: 4, 4: 1}.get(buf[chunk + 8], buf[chunk + 8])
            if kind == 0x0201:
                swap_type_chunk(buf, chunk)
        chunk += size


def swap_table(data):
    buf = bytearray(data)
    header_size, = struct.unpack_from('<H', buf, 2)
    chunk = header_size
    while chunk < len(buf):
        kind, _, size = struct.unpack_from('<HHI', buf, chunk)
        if kind == 0x0200 and struct.unpack_from('<I', buf, chunk + 8)[0] == 0x7F:
            swap_package(buf, chunk, chunk + size)
        chunk += size
    return bytes(buf)


def swap_xml(data):
    buf = bytearray(data)
    header_size, = struct.unpack_from('<H', buf, 2)
    chunk = header_size
    while chunk < len(buf):
        kind, node_header, size = struct.unpack_from('<HHI', buf, chunk)
        if kind == 0x0180:  # resource map
            for pos in range(chunk + node_header, chunk + size, 4):
                swap_u32(buf, pos)
        elif kind == 0x0102:  # start element: attributes follow the attrExt
            ext = chunk + node_header
            start, attr_size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + i * attr_size + 12)
        elif kind == 0x0104:  # cdata
            swap_value(buf, chunk + node_header + 4)
        chunk += size
    return bytes(buf)


def main(source, target):
    with zipfile.ZipFile(source) as src, zipfile.ZipFile(target, 'w') as out:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = swap_table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            out.writestr(info, data)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
